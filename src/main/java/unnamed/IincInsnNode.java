package unnamed;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.LabelNode;

import java.util.Map;

public class IincInsnNode extends AbstractInsnNode {
    public int varIndex; //变量Slot位置
    public int increment; //变量的增量
    public IincInsnNode(int varIndex, int increment) {
        super(132); // IINC 操作码
        this.varIndex = varIndex;
        this.increment = increment;
    }

    @Override
    public void accept(MethodVisitor mv) {
        mv.visitIincInsn(varIndex, increment);
        acceptAnnotations(mv);
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> labels) {
        return new IincInsnNode(varIndex, increment).cloneAnnotations(this);
    }

    @Override
    public int getType() {
        return 10;
    }
}
