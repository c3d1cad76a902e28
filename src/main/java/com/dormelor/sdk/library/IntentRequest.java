/*
 * Mutable holder pairing an Intent with the integer request code to use with it. The no-argument
 * constructor leaves the intent null and the code 0 until the setters fill them in.
 */
package com.dormelor.sdk.library;

import android.content.Intent;

public class IntentRequest {
    public Intent intent;
    public int requestCode;

    public IntentRequest() {

    }

    public IntentRequest(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }


    public Intent getIntent() {
        return intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
