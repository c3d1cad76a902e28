package com.dormelor.sdk.library;

/** RxBus: a comment's operate popup was used; a: the comment row, b: 1 delete, otherwise report. */
public class CommentOperateEvent {
    public final BfCommentItemViewModel a;
    public final int b;

    public CommentOperateEvent(BfCommentItemViewModel a, int b) {
        this.a = a;
        this.b = b;
    }
}
