/*
 * Carries the three strings session_id, sig and nc_token, each null until set, with no checks on
 * their content.
 */
package com.pelvalix.rese.database.entry.play;

import java.io.Serializable;

public class BFDetailVerifyEntry implements Serializable {

    /**
     * All three are plain non-transient fields, so Java serialization writes them out with the
     * object.
     */
    private String session_id;
    private String sig;
    private String nc_token;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getNc_token() {
        return nc_token;
    }

    public void setNc_token(String nc_token) {
        this.nc_token = nc_token;
    }

}
