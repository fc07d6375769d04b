package unnamed;

import java.util.Collections;
import java.util.Comparator;

import org.objectweb.asm.tree.MethodNode;

public class OrderedMethodNode extends MethodNode {
  public OrderedMethodNode(
      BaseMethodVisitor classVisitor,
      int access,
      String name,
      String desc,
      String signature,
      String[] exceptions) {
    // 458752 is the ASM7 API level
    this(458752, classVisitor, access, name, desc, signature, exceptions);
    if (getClass() != OrderedMethodNode.class) {
      throw new IllegalStateException();
    }
  }

  @Override
  public void visitEnd() {
    // shortest blocks first
    Collections.sort(
        x3,
        new Comparator<TryCatchEntry>() {
          private int blockLength(TryCatchEntry rule) {
            int left =
                w3.jueshi(rule.start);
            int right =
                w3.jueshi(rule.end);
            return right - left;
          }

          @Override
          public int compare(TryCatchEntry l, TryCatchEntry r) {
            return blockLength(l) - blockLength(r);
          }
        });
    for (int i = 0; i < x3.size(); i++) {
      x3.get(i).updateIndex(i);
    }

    if (f3 != null) {
      accept(f3);
    }
  }

  protected OrderedMethodNode(
      int api,
      BaseMethodVisitor classVisitor,
      int access,
      String name,
      String desc,
      String signature,
      String[] exceptions) {
    super(api, access, name, desc, signature, exceptions);
    this.f3 = classVisitor;
  }
}
