/*
 * Rewrites method-call instructions so that calls matching a hook item's source opcode, name,
 * descriptor and owner point at that item's target. onStart must run first: it opens the report
 * under the output directory and fills the owner map. transform edits instructions in place and
 * logs each rewrite, and onFinish writes the end marker and closes the report.
 */
package unnamed

import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter

class PrivacyMethodHookTransformer : BaseTransformer() {
    /**
     * Set only in onStart; calling transform or onFinish before it throws an
     * uninitialized-property error.
     */
    private lateinit var logger: PrintWriter
    private val asmItems: List<HookItem> = AnnotationHookTransformer.hookItems
    /**
     * Maps each target owner to itself and is only printed to the report.
     */
    private var asmItemsMap : HashMap<String,String> = HashMap()

    override fun onStart(context: TransformContext) {
        super.onStart(context)
        val logFile = prepareFile(
            resolve(
                resolve(resolve(context.outputDir, "PrivacyMethodHookClassTransformer"), context.name),
                "report.txt"
            )
        )

        logger = PrintWriter(BufferedWriter(OutputStreamWriter(FileOutputStream(logFile), Charsets.UTF_8)))
        logger.println("--start-- ${System.currentTimeMillis()}")
        // Hooks sharing a target owner collapse to one key, so the map size can be below
        // asmItems.size.
        for (hookItem in AnnotationHookTransformer.hookItems) {
            asmItemsMap[hookItem.targetOwner] = hookItem.targetOwner
        }
        logger.print("\nasmItemsMap size=${asmItemsMap.size}，asmItems.size=${asmItems.size}\n\n")
        logger.print("asmItemsClassMap=${asmItemsMap} \n\n")
        logger.print("asmItems=${asmItems} \n\n")
    }

    override fun transform(context: TransformContext, klass: TransformedClass): TransformedClass {
        val excluded = isExcluded(context, klass)
        if (excluded) {
            return klass
        }

        // Classes already listed by AnnotationHookTransformer are left untouched to avoid editing
        // them twice.
        if (AnnotationHookTransformer.transformedClasses.contains(klass.name)) {
            logger.print("\nPrivacyMethodReplaceAsmHelper modifyClass ignore,classNode.name=${klass.name}\n")
            return klass
        }
        for (it in klass.methods) {
            // Methods without an instruction list are skipped.
            val insns = it.instructions ?: continue
            insns.forEach {
                if (it is MethodInsn) {
                    // A hook whose source owner is java/lang/Object matches the call on any owner.
                    asmItems.forEach { hook ->
                        if (hook.sourceDesc == it.desc
                            && hook.sourceName == it.name
                            && it.opcode == hook.sourceOpcode
                            && (it.owner == hook.sourceOwner || hook.sourceOwner == "java/lang/Object")
                        ) {
                            logger.print(
                                "\nhook:\nopcode=${it.opcode},owner=${it.owner},desc=${it.desc},name=${klass.name}#${it.name} ->\nopcode=${hook.targetOpcode},owner=${hook.targetOwner},desc=${hook.targetDesc},name=${hook.targetName}\n"
                            )
                            // Fields change in place while the hook loop continues, so a later
                            // hook matching the new values rewrites the call again.
                            it.opcode = hook.targetOpcode
                            it.desc = hook.targetDesc
                            it.owner = hook.targetOwner
                            it.name = hook.targetName
                        }
                    }
                }

            }
        }

        return klass
    }

    override fun onFinish(context: TransformContext) {
        // Closing flushes the buffered writer; without it the end of the report may never reach
        // the file.
        logger.println("\n --end-- ${System.currentTimeMillis()}")
        logger.close()
    }
}
