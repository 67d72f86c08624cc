/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.telrerex.stopwatchdesign.data;

public class StopWatchDataModel {
}
