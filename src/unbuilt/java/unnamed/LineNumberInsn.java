package unnamed;

import java.util.Map;

public class LineNumberInsn extends Insn {
    public int line;
    public InsnLabel label;

    public LineNumberInsn(int line, InsnLabel label) {
        super(-1);
        this.line = line;
        this.label = label;
    }

    @Override
    public int getType() {
        return 15;
    }

    @Override
    public Insn remap(Map<InsnLabel, InsnLabel> labelMap) {
        return new LineNumberInsn(line, Insn.cloneLabel(label, labelMap));
    }

    @Override
    public void accept(MethodVisitor mv) {
        mv.visitLineNumber(line, label.getLabel());
    }
}
