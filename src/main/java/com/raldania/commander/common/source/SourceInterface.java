/*
 * Marker interface with no members, used to type sources.
 */
package com.raldania.commander.common.source;

public interface SourceInterface {
}
