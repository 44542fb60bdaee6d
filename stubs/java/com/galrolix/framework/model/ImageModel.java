/*
 * Stand-in for the framework's image cache, which can't be had. Screens hand it to cells and
 * headers; pictures themselves come from ImageLoader.
 */
package com.galrolix.framework.model;

public class ImageModel {
}
