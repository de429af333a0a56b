/*
 * Declares an empty public class with no fields or methods.
 */
package com.pellania.mss.model;

public class OssModel {


}
