/*
 * Holds a single public text string with no behaviour or checks.
 */
package com.syravio.sossecours.model;

public class Msg {
    public String text;
}
