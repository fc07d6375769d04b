/*
 * Collects the methods that carry the AsmMethodHook annotation from classes that shouldSkip lets
 * through, and returns each class unchanged. onPreTransform opens a report at
 * temporaryDir/AnnotationClassTransformer/<name>/report.txt. transform logs to it, so it must run
 * after onPreTransform and before onPostTransform closes the writer. Found items and class names
 * go into companion state, so they outlive any one transformer instance and can be replaced
 * through the setters.
 */
package unnamed

import java.io.PrintWriter

class AnnotationHookTransformer : BaseClassTransformer() {

    companion object {
        const val ASM_METHOD_HOOK_ANNOTATION = "Lcom/branevan/plugin/privacymethodhook/annotation/AsmMethodHook;"

        private var asmItems: MutableList<AsmItem> = ArrayList()
        private var transformedClasses: HashMap<String, String> = HashMap()

        fun getTransformedClasses(): HashMap<String, String> = transformedClasses
        fun getAsmItems(): MutableList<AsmItem> = asmItems
        fun setTransformedClasses(classes: HashMap<String, String>) { transformedClasses = classes }
        fun setAsmItems(items: MutableList<AsmItem>) { asmItems = items }
    }

    private lateinit var logger: PrintWriter

    override fun onPreTransform(context: TransformContext) {
        super.onPreTransform(context)
        val reportFile = FileHelper.touch(
            FileHelper.child(FileHelper.child(FileHelper.child(context.temporaryDir, "AnnotationClassTransformer"), context.name), "report.txt")
        )
        logger = PrintWriter(reportFile.bufferedWriter())
        logger.println("--start-- " + System.currentTimeMillis())
    }

    override fun transform(context: TransformContext, klass: ClassModel): ClassModel {
        if (shouldSkip(context, klass)) return klass
        for (method in klass.methods) {
            val annotations = method.n3 ?: continue
            for (annotation in annotations) {
                if (annotation.desc == ASM_METHOD_HOOK_ANNOTATION) {
                    val item = AsmItem(klass.name, method, annotation)
                    // Duplicate checks use AsmItem equality, so a method met again is neither
                    // logged nor added twice.
                    if (!asmItems.contains(item)) {
                        logger.print("\nadd AsmItem:$item")
                        asmItems.add(item)
                        transformedClasses[klass.name] = klass.name
                    }
                }
            }
        }
        return klass
    }

    override fun onPostTransform(context: TransformContext) {
        logger.println("\n--end-- " + System.currentTimeMillis())
        logger.close()
    }
}
