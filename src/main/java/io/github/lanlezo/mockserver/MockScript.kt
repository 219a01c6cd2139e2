package io.github.lanlezo.mockserver

/**
 * Данные kotlin-скрипта:
 * [serviceName] - краткое название сервиса
 * [script] - код скрипта
 * [implementedClassName] - имя класса, в который обернули код скрипта
 */
data class MockScript(
    val serviceName: String,
    val script: String,
    val implementedClassName: String
)
