package unnamed;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;

import java.util.Map;

public class LineNumberInsn extends AbstractInsnNode {
    public int line;
    public LabelNode label;

    public LineNumberInsn(int line, LabelNode label) {
        super(-1);
        this.line = line;
        this.label = label;
    }

    @Override
    public int getType() {
        return 15;
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> labelMap) {
        return new LineNumberInsn(line, labelMap.get(label));
    }

    @Override
    public void accept(MethodVisitor mv) {
        mv.visitLineNumber(line, label.getLabel());
    }
}
