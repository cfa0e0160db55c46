/*
 * Barcode scanning screen that reuses the library CaptureActivity with an empty body.
 */
package gal.xunta.pescaderias.view.activity;

import com.journeyapps.barcodescanner.CaptureActivity;

public class AnyOrientationCaptureActivity extends CaptureActivity {

}
