/*
 * Declares an empty type with no fields or methods to carry data.
 */
package com.bradetro.enterprise.entity;

public class EventMessageEntity {
}
