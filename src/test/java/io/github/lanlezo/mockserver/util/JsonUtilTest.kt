/*
 * Checks the JSON helpers behind matching and verifying: jsonEquals compares parsed values, not
 * text, and exclude drops named fields near the root and returns compact JSON.
 */
package io.github.lanlezo.mockserver.util

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class JsonUtilTest {

    @Test
    fun `JSON equality ignores spacing and field order, not values`() {
        assertTrue("""{"a": 1, "b": {"c": [1, 2]}}""".jsonEquals("""{"b":{"c":[1,2]},"a":1}"""))
        assertFalse("""{"a": 1}""".jsonEquals("""{"a": 2}"""))
        // Array order counts, so [1, 2] and [2, 1] differ.
        assertFalse("""{"b": {"c": [1, 2]}}""".jsonEquals("""{"b": {"c": [2, 1]}}"""))
    }

    @Test
    fun `exclude drops fields at the top level and in child objects only`() {
        val json = """{"id": 1, "name": "a", "child": {"id": 2, "deep": {"id": 3}}, "list": [{"id": 4}]}"""
        // "id" goes from the root and from "child", but stays in "deep" (two levels down) and in
        // the elements of "list".
        assertEquals("""{"name":"a","child":{"deep":{"id":3}},"list":[{"id":4}]}""", json.exclude(listOf("id")))
    }

    @Test
    fun `exclude drops fields in each element of an array root`() {
        // The elements of an array root are treated like the root, so each loses "id", while the
        // child object keeps its "id" of 3.
        assertEquals("""[{"name":"a"},{"name":"b","child":{"id":3}}]""",
            """[{"id": 1, "name": "a"}, {"id": 2, "name": "b", "child": {"id": 3}}]""".exclude(listOf("id")))
    }
}
