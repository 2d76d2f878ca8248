/*
 * Declares an empty class with no members or behavior.
 */
package com.syrorex.catchphrase.services;

public class MyFirebaseInstanceIdService {}
