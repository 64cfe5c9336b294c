/*
 * Carries a second, smaller set of log values as thirteen package-private strings, each with a
 * plain getter and setter and no initial value, so each reads null until set. Several names match
 * LogBean fields, but nothing here links or copies values between the two.
 */
package com.common.sdk.bean;

public class LogExpandBean {

    String exception;
    String page_title;
    String result;
    String skits_id;
    String skits_name;
    String skits_source;
    /**
     * part_no is a String, so numeric-looking values are kept exactly as given, e.g. "007" stays
     * "007" with its leading zeros.
     */
    String part_no;
    String item_id;
    /**
     * pay_amount is text here while LogBean holds it as an int, so conversion, for example with
     * Integer.parseInt, is left to the caller and throws NumberFormatException on non-numeric
     * text.
     */
    String pay_amount;
    String page_id;
    String element_name;
    String referer;
    String scene;

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSkits_id() {
        return skits_id;
    }

    public void setSkits_id(String skits_id) {
        this.skits_id = skits_id;
    }

    public String getSkits_name() {
        return skits_name;
    }

    public void setSkits_name(String skits_name) {
        this.skits_name = skits_name;
    }

    public String getSkits_source() {
        return skits_source;
    }

    public void setSkits_source(String skits_source) {
        this.skits_source = skits_source;
    }

    public String getPart_no() {
        return part_no;
    }

    public void setPart_no(String part_no) {
        this.part_no = part_no;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getElement_name() {
        return element_name;
    }

    public void setElement_name(String element_name) {
        this.element_name = element_name;
    }


    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
