// Plain stand-in for the Flutter engine's activity (the engine is served by no registry and is
// not rebuilt here): an Android Activity that MainActivity extends.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
