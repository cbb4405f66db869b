/*
 * Holds the details read from an identity document, along with two references to its image: a URL
 * string and a separate file Uri. Setters return this, so calls can be chained. Five of them (id
 * number, id type, image file Uri, image URL and nationality) ignore null, so a value once set
 * can't be cleared through them; the other setters overwrite with whatever they are given.
 * getSaveIdPath builds a storage path by parsing imageUrl through parsePhoto and keeping only its
 * last path segment via getUriBasename.
 */
package com.zenrorex.zenrorex.data.db.entity;

import logging.Logger;


import android.net.Uri;

import java.util.List;

public class IdEntity {
    private String nationality;

    private String idNumber;
    private String issuer;
    private String issueDate;
    private String expiryDate;

    private String name;
    private String dateOfBirth;
    private String gender;
    private String address;
    private String occupation;

    private String idType;
    private String idSide;

    private String imageUrl;

    /**
     * Kept apart from imageUrl; getSaveIdPath and getIdImageUrl read only imageUrl, never this
     * field.
     */
    private Uri imageFileUri;
    private String validatedImageUrl;

    // returns {prefix}/{last path segment of the uri}, or null when there is none.
    // eg. prefix "key" and file:///path/to/image.jpg -> key/image.jpg
    private String getUriBasename(String prefix, Uri uri) {

        // A null uri, as produced from a null or unparsable imageUrl, skips to the null return.
        if (uri != null) {
            List<String> segments = uri.getPathSegments(); // [path, to, image.jpg]

            // A uri with an empty path, such as scheme and host only, has no segments, so the
            // result is null rather than a bare "prefix/".
            if (segments.size() > 0) {
                return new StringBuilder().append(prefix).append("/")
                                       .append(segments.get(segments.size() - 1))
                                       .toString();
            }
        }

        return null;
    }

    /**
     * Returns null for a null string; if parsing throws, the exception is logged and null is
     * returned as well, so callers need only a null check.
     */
    private Uri parsePhoto(String photo) {
        Uri uri = null;
        try {
            uri = photo != null ? Uri.parse(photo) : null;
        } catch (Exception e) {
            Logger.error(e);
        }

        return uri;
    }

    public String getAddress() {
        return address;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Parses imageUrl again on every call, so each call makes a new Uri; returns null while
     * imageUrl is unset.
     */
    public Uri getIdImageUrl() {
        return parsePhoto(getImageUrl());
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdSide() {
        return idSide;
    }

    public String getIdType() {
        return idType;
    }

    public Uri getImageFileUri() {
        return imageFileUri;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getOccupation() {
        return occupation;
    }

    // return format is {key}/{image_file_name}
    public String getSaveIdPath(String key) {
        Uri uri = getIdImageUrl();
        return getUriBasename(key, uri);
    }

    public String getValidatedImageUrl() {
        return validatedImageUrl;
    }

    public IdEntity setAddress(String address) {
        this.address = address;
        return this;
    }

    public IdEntity setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
        return this;
    }

    public IdEntity setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    public IdEntity setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public IdEntity setIdNumber(String idNumber) {
        // A null id number is ignored and the current value is kept; this still returns this
        // either way.
        if (idNumber != null) {
            this.idNumber = idNumber;
        }

        return this;
    }

    public IdEntity setIdSide(String idSide) {
        this.idSide = idSide;
        return this;
    }

    public IdEntity setIdType(String idType) {
        // Same null guard as setIdNumber: null leaves the current id type in place.
        if (idType != null) {
            this.idType = idType;
        }

        return this;
    }

    public IdEntity setImageFileUri(Uri imageFileUri) {
        // Null is ignored, so an image file Uri can't be cleared once set.
        if (imageFileUri != null) {
            this.imageFileUri = imageFileUri;
        }
        return this;
    }

    public IdEntity setImageUrl(String imageUrl) {
        // Null is ignored, so getSaveIdPath keeps using the previous URL.
        if (imageUrl != null) {
            this.imageUrl = imageUrl;
        }
        return this;
    }

    public IdEntity setIssueDate(String issueDate) {
        this.issueDate = issueDate;
        return this;
    }

    public IdEntity setIssuer(String issuer) {
        this.issuer = issuer;
        return this;
    }

    public IdEntity setName(String name) {
        this.name = name;
        return this;
    }

    public IdEntity setNationality(String nationality) {
        // Same null guard: a null nationality keeps the stored one.
        if (nationality != null) {
            this.nationality = nationality;
        }
        return this;
    }

    public IdEntity setOccupation(String occupation) {
        this.occupation = occupation;
        return this;
    }

    public IdEntity setValidatedImageUrl(String validatedImageUrl) {
        this.validatedImageUrl = validatedImageUrl;
        return this;
    }
}
