/*
 * An item that ItemRegistry can find by its id.
 */
package com.lanvodor.common.model;

public interface Identifiable {

    int getId();
}
