package unnamed;

import java.util.Map;

public class IntInsnItem extends Insn {

    public int operand;

    public IntInsnItem(int opcode, int operand) {
        super(opcode);
        this.operand = operand;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitIntInsn(opcode, operand);
        acceptExtras(methodVisitor);
    }

    @Override
    public Insn copy(Map<InsnLabel, InsnLabel> newLableMap) {
        return new IntInsnItem(opcode, operand)
                .copyExtrasFrom(this);
    }

    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public int getType() {
        return 1;
    }
}
