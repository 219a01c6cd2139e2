package io.github.lanlezo.mockserver.util

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode

val mapper = ObjectMapper()

// Removes the given fields from the top-level object and from its direct child objects
fun String.exclude(excludeFields: List<String>): String {
    val tree: JsonNode = mapper.readTree(this)
    if (tree is ObjectNode) {
        tree.remove(excludeFields)
    }
    // With an array root, this strips each element object; deeper levels are left as they are.
    tree.forEach { el ->
        if (el is ObjectNode) {
            el.remove(excludeFields)
        }
    }
    // Re-serialized compactly, so the original whitespace is lost.
    return tree.toString()
}

/** True when both strings hold the same JSON, whatever their spacing and field order. */
fun String.jsonEquals(other: String): Boolean = mapper.readTree(this) == mapper.readTree(other)
