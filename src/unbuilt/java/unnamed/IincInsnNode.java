package unnamed;

import java.util.Map;

public class IincInsnNode extends Insn {
    public int varIndex; //变量Slot位置
    public int increment; //变量的增量
    public IincInsnNode(int varIndex, int increment) {
        super(132); // IINC 操作码
        this.varIndex = varIndex;
        this.increment = increment;
    }

    @Override
    public void accept(InsnVisitor mv) {
        mv.visitIincInsn(varIndex, increment);
        acceptAnnotations(mv);
    }

    @Override
    public Insn copy(Map<InsnLabel, InsnLabel> labels) {
        return new IincInsnNode(varIndex, increment).copyAnnotations(this);
    }

    @Override
    public int getType() {
        return 10;
    }
}
