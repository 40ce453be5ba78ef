/*
 * The app's storage. WebPageController only declares a field of this type.
 */
package com.lanvodor.common.app;

public class AppStorage {
}
