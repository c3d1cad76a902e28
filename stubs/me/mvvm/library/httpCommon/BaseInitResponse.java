// Stands in for the MVVM framework me.mvvm.library: the envelope every API call returns,
// {"code":200,"message":"...","result":...}.
package me.mvvm.library.httpCommon;

public class BaseInitResponse<T> {

    public int code;
    public String message;
    public T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public boolean isOk() {
        return code == 200;
    }

    public T body() {
        return result;
    }
}
