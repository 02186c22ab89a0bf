/*
 * Mutable holder for client and device details: app name, application id, brand, channel, device
 * id, an md5 string, model, OS, release, and a version as both a number and a name. Each field is
 * read and written only through its own getter and setter, with no validation and no link between
 * fields. Unset String fields read as null.
 */
package com.melvitix.tools.bean;

/**
 * Final with the implicit no-argument constructor, so instances start empty and are filled through
 * the setters.
 */
public final class Header {

    private String appName;
    private String applicationId;
    private String brand;
    private String channel;
    private String deviceId;
    /**
     * Stored exactly as given; nothing in this class computes or checks the value.
     */
    private String md5;
    private String model;
    private String os;
    private String release;
    /**
     * A primitive int, so it reads 0 when never set, where the String fields read null.
     */
    private int versionCode;
    private String versionName;

    public final String getAppName() {
        return appName;
    }

    public final String getApplicationId() {
        return applicationId;
    }

    public final String getBrand() {
        return brand;
    }

    public final String getChannel() {
        return channel;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getMd5() {
        return md5;
    }

    public final String getModel() {
        return model;
    }

    public final String getOs() {
        return os;
    }

    public final String getRelease() {
        return release;
    }

    public final int getVersionCode() {
        return versionCode;
    }

    public final String getVersionName() {
        return versionName;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setMd5(String md5) {
        this.md5 = md5;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setOs(String os) {
        this.os = os;
    }

    public final void setRelease(String release) {
        this.release = release;
    }

    /**
     * Any int is accepted, including zero and negative values.
     */
    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public final void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
