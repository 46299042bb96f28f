/*
 * Declares the app's Android activity, which adds nothing to Capacitor's BridgeActivity.
 */
package com.selletec.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body leaves all behaviour to BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
