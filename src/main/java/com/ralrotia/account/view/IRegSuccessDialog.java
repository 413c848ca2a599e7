/*
 * Marks the registration success dialog and holds its enter-game and cancel callbacks.
 */
package com.ralrotia.account.view;

/**
 * 注册成功弹窗
 */
public interface IRegSuccessDialog {

    interface EnterGameListener {
        void enterGame();

        void cancel();
    }
}
