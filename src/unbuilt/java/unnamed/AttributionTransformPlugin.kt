/*
 * A Gradle plugin that, only in application or dynamic-feature modules, registers two bytecode
 * transforms on the android extension. Modules without either plugin applied are left unchanged.
 */
package unnamed

import com.android.build.gradle.AppExtension
import org.gradle.api.Plugin
import org.gradle.api.Project

class AttributionTransformPlugin : Plugin<Project> {
    override fun apply(project: Project) {
        if (project.plugins.hasPlugin("com.android.application") || project.plugins.hasPlugin("com.android.dynamic-feature")) {
            val android = project.extensions.getByName("android") as AppExtension
            // InstrumentTransform is registered before ReportTransform.
            android.registerTransform(InstrumentTransform(project))
            android.registerTransform(ReportTransform(project))
        }
    }
}
