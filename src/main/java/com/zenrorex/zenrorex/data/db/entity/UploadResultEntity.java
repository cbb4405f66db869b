/*
 * Carries the url returned by an upload as its single public field.
 */
package com.zenrorex.zenrorex.data.db.entity;

public class UploadResultEntity {

    public String url;
}
