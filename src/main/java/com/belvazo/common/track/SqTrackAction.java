package com.belvazo.common.track;

/**
 * The screens and taps of the login dialog that are reported.
 */
public enum SqTrackAction {
    ENTER_LOGIN_VIEW,
    ENTER_REGISTER_ACCOUNT_VIEW,
    ENTER_REGISTER_BY_PHONE,
    CLICK_REGISTER_ONE_CLICK_VIEW,
    CLICK_SELECT_ACCOUNT_BUTTON,
    FOCUS_LOGIN_INPUT_ACCOUNT,
    FOCUS_LOGIN_INPUT_PASSWORD
}
