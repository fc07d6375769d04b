package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionFallbackSource extends BaseInitTask {
    public ReflectionFallbackSource(BaseInitTask task) {
        super(task);
    }
    @Override
    public void run(Context context) {
        long start = System.currentTimeMillis();
        try {
            Class<?> clz = Class.forName(StringDecoder.decode(""));
            try {
                Method method = clz.getDeclaredMethod(StringDecoder.decode(""));
                String value = (String) method.invoke(clz);
                invokeMethod(this.getSecondaryName(), value);
            } catch (final NoSuchMethodException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
        } catch (ClassNotFoundException e) {
            handleClassNotFound(this.getSecondaryName());
            long dur = System.currentTimeMillis()-start; if(dur> 1673539603301L) System.out.println(dur+"ms)");
            return;
        }
        onFinished(this.getMethodName());long dur = System.currentTimeMillis()-start; if(dur> 1673539603301L) System.out.println(dur+"ms)");
    }
    @Override
    public String getClassName() {long start = System.currentTimeMillis();
        String ret = StringDecoder.decode("");long dur = System.currentTimeMillis()-start; if(dur> 1673539603301L) System.out.println(dur+"ms)");return ret;
    }
    @Override
    public String getMethodName() {long start = System.currentTimeMillis();
        String ret = StringDecoder.decode("");long dur = System.currentTimeMillis()-start; if(dur> 1673539603301L) System.out.println(dur+"ms)");return ret;
    }

    @Override
    public String getSecondaryName() {long start = System.currentTimeMillis();
        String ret = StringDecoder.decode("");long dur = System.currentTimeMillis()-start; if(dur> 1673539603301L) System.out.println(dur+"ms)");return ret;
    }

}
