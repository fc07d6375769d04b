/*
 * Passes each ad lifecycle callback first to an optional primary listener and then to every
 * non-null entry of a listener list. The two callbacks that exist only on IAdListener2, extra
 * reward and the ErrorInfo show failure, reach only listeners that implement IAdListener2. Each
 * dispatch method times itself with System.currentTimeMillis and prints the duration only above a
 * fixed threshold. The parameterless show-failure callback builds a default ErrorInfo and routes
 * through the ErrorInfo variant, so both show-failure paths end in the same loop. The primary
 * listener can be replaced after construction, but the list field cannot.
 */
package unnamed;

import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import java.util.Iterator;
import java.util.List;

/**
 * Implements IAdListener2 itself, so a dispatcher can be passed wherever a single listener is
 * expected, including as the primary or a list entry of another dispatcher.
 */
public class AdListenerDispatcher implements IAdListener2 {
    /**
     * Stored by reference, not copied, so entries the caller later adds or removes are seen by the
     * next dispatch. A null list makes every dispatch reach only the primary listener.
     */
    private final List<IAdListener> listeners;
    /**
     * May be null. It is not final so that setPrimaryListener can swap it between callbacks, and
     * it is always notified before any list entry.
     */
    private IAdListener primaryListener;

    public AdListenerDispatcher(IAdListener primaryListener, List<IAdListener> listeners) {
        this.primaryListener = primaryListener;
        this.listeners = listeners;
    }

    public AdListenerDispatcher(List<IAdListener> listeners) {
        // The cast to IAdListener selects the two-argument constructor, so the dispatcher starts
        // with no primary listener.
        this((IAdListener)null, listeners);
    }

    @Override
    public void onAdClicked() {
        // Start of the timing window, so the elapsed value below covers the primary call and the
        // whole loop.
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onAdClicked();
        }

        // Entries are called in the list's iteration order. A listener that throws ends the loop,
        // so later entries and the timing print are skipped.
        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                IAdListener l = (IAdListener)iterator.next();
                // Null entries are skipped so that one empty slot does not abort the whole
                // dispatch.
                if (l != null) {
                    l.onAdClicked();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        // The duration is printed only when the elapsed milliseconds exceed this constant. Every
        // method in the class uses the same threshold and output format.
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onAdClosed();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                IAdListener l = (IAdListener)iterator.next();
                if (l != null) {
                    l.onAdClosed();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdExtraReward(AdExtraInfo extraInfo) {
        long startTime = System.currentTimeMillis();
        // A plain IAdListener has no onAdExtraReward method, so the primary is notified only when
        // it also implements IAdListener2.
        if (this.primaryListener != null && this.primaryListener instanceof IAdListener2) {
            ((IAdListener2)this.primaryListener).onAdExtraReward(extraInfo);
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                IAdListener listener = (IAdListener)iterator.next();
                // Listeners that implement only IAdListener are silently skipped for this event
                // and receive nothing.
                if (listener != null && listener instanceof IAdListener2) {
                    ((IAdListener2)listener).onAdExtraReward(extraInfo);
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdFailed(String message) {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onAdFailed(message);
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                IAdListener l = (IAdListener)iterator.next();
                if (l != null) {
                    l.onAdFailed(message);
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onAdLoaded();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                IAdListener l = (IAdListener)iterator.next();
                if (l != null) {
                    l.onAdLoaded();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdShowFailed() {
        long startTime = System.currentTimeMillis();
        // Default error used when the caller supplies no detail: code -500 and an empty message.
        // For example, a call to onAdShowFailed() gives each IAdListener2 listener this ErrorInfo
        // with code -500.
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setCode(-500);
        errorInfo.setMessage("");
        // Delegates to the ErrorInfo overload, so listeners receive both forms of the failure. The
        // timing measured here includes that nested call and any print it makes.
        this.onAdShowFailed(errorInfo);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdShowed() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onAdShowed();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                IAdListener l = (IAdListener)iterator.next();
                if (l != null) {
                    l.onAdShowed();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onRewardFinish() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onRewardFinish();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                IAdListener l = (IAdListener)iterator.next();
                if (l != null) {
                    l.onRewardFinish();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onSkippedVideo();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                IAdListener l = (IAdListener)iterator.next();
                if (l != null) {
                    l.onSkippedVideo();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onStimulateSuccess() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onStimulateSuccess();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                IAdListener l = (IAdListener)iterator.next();
                if (l != null) {
                    l.onStimulateSuccess();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onVideoFinish() {
        long startTime = System.currentTimeMillis();
        if (this.primaryListener != null) {
            this.primaryListener.onVideoFinish();
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                IAdListener l = (IAdListener)iterator.next();
                if (l != null) {
                    l.onVideoFinish();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setPrimaryListener(IAdListener primaryListener) {
        long startTime = System.currentTimeMillis();
        // The new value takes effect from the next callback. Passing null leaves the list entries
        // as the only recipients.
        this.primaryListener = primaryListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        long startTime = System.currentTimeMillis();
        IAdListener listener;
        if (this.primaryListener != null) {
            // An IAdListener2 primary gets the detailed call first and then the parameterless one,
            // so it sees two show-failure callbacks per event. A plain IAdListener primary gets
            // only the parameterless one.
            if (this.primaryListener instanceof IAdListener2) {
                ((IAdListener2)this.primaryListener).onAdShowFailed(errorInfo);
            }

            // This calls the primary listener's own parameterless method, not this dispatcher's,
            // so control does not loop back into onAdShowFailed() above.
            if (this.primaryListener != null) {
                this.primaryListener.onAdShowFailed();
            }
        }

        if (this.listeners != null) {
            Iterator iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
                listener = (IAdListener)iterator.next();
                if (listener != null) {
                    // Same two-step order as for the primary: the detailed call goes only to
                    // IAdListener2 entries, then the parameterless call goes to every non-null
                    // entry.
                    if (listener instanceof IAdListener2) {
                        ((IAdListener2)listener).onAdShowFailed(errorInfo);
                    }

                    listener.onAdShowFailed();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1673539603114L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
