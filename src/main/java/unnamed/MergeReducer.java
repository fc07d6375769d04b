package unnamed;

import com.google.common.collect.Multimap;

import java.util.function.BinaryOperator;

/**
 * 合并归约器
 * 实现java.util.function.BinaryOperator接口，将两个Accumulator合并为一个
 */
public final class MergeReducer implements BinaryOperator {
    public final static MergeReducer INSTANCE = new MergeReducer();

    /**
     * 合并两个Accumulator
     *
     * @param acc1 第一个Accumulator
     * @param acc2 第二个Accumulator
     * @return 合并后的Accumulator（acc1）
     */
    @Override
    public final Object apply( Object acc1, Object acc2 ) {
        Multimap all = (Multimap)acc1;
        Multimap group = (Multimap)acc2;
        all.putAll( group );
        return all;
    }
}
