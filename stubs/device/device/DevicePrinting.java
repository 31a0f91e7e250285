package device;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintJobId;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the phone's printing: Robolectric has no print service, and its web view no page to
 * print. A print request is handed to the print service as to another app: the device names the
 * job ("opens outside the app: print JOB"), and the job stays queued there. A web view's print
 * adapter lays out one document with the job's name; the host draws no web pages, so it writes none.
 */
public class DevicePrinting {

    @Implements(PrintManager.class)
    public static class Service {

        @RealObject
        private PrintManager manager;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            System.out.println("opens outside the app: print \"" + name + "\"");
            PrintJobInfo info = ReflectionHelpers.callConstructor(PrintJobInfo.class);
            info.setId(ReflectionHelpers.callConstructor(PrintJobId.class));
            info.setLabel(name);
            info.setState(PrintJobInfo.STATE_QUEUED);
            return ReflectionHelpers.callConstructor(PrintJob.class, ClassParameter.from(PrintJobInfo.class, info),
                    ClassParameter.from(PrintManager.class, manager));
        }

        /** The print service tells nothing new of a job: it keeps the state it was handed with. */
        @Implementation
        protected PrintJobInfo getPrintJobInfo(PrintJobId id) {
            return null;
        }
    }

    @Implements(WebView.class)
    public static class Page extends ShadowWebView {

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
                                     LayoutResultCallback callback, Bundle extras) {
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(name).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel,
                                    WriteResultCallback callback) {
                    callback.onWriteFailed("the host draws no web pages");
                }
            };
        }
    }
}
