package io.github.lanlezo.mockserver

import io.grpc.BindableService
import java.io.File
import javax.script.ScriptEngineManager

private val declaredClass = Regex("""\bclass\s+(\w+)""")

/**
 * Reads each `<serviceName>.kts` file in [dir]; a missing folder holds no scripts.
 */
fun readScripts(dir: File): List<MockScript> =
    dir.listFiles { file -> file.extension == "kts" }.orEmpty().sortedBy { it.name }.map { file ->
        val script = file.readText()
        val className = declaredClass.find(script)?.groupValues?.get(1) ?: error("$file declares no class")
        MockScript(file.nameWithoutExtension, script, className)
    }

/**
 * Evaluates the script with Kotlin's script engine and returns an instance of the class it declares.
 */
fun bindScript(mockScript: MockScript): BindableService {
    val engine = ScriptEngineManager().getEngineByExtension("kts")
    engine.eval(mockScript.script)
    return engine.eval("${mockScript.implementedClassName}()") as BindableService
}
