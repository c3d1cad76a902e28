/*
 * Interface with no methods, so implementing it adds no behaviour.
 */
package com.dormelor.sdk.library;

public interface MarkerInterface {
}
