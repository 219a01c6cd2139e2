/*
 * Holds mock data as three nested string-keyed maps, empty by default.
 */
package io.github.lanlezo.mockserver

data class MockData(
    val dataMap: Map<String, Map<String, Map<String, String>>> = mutableMapOf()
)
