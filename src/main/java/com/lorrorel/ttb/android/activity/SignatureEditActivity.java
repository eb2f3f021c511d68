package com.lorrorel.ttb.android.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SignatureManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumSet;

/**
 * The driver draws his signature with a finger; saved, it becomes the signature his logs are certified with.
 */
public class SignatureEditActivity extends OurActivity {
    private SignatureView signatureView;

    public SignatureEditActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_edit);
        signatureView = findViewById(R.id.signatureEdit_pad);
        findViewById(R.id.signatureEdit_clear).setOnClickListener(v -> signatureView.clear());
        findViewById(R.id.signatureEdit_save).setOnClickListener(v -> onSaveClicked());
    }

    private void onSaveClicked() {
        if (signatureView.isEmpty()) {
            Toast.makeText(this, R.string.signatureEdit_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        File image = new File(getCacheDir(), "signature.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            signatureView.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.signatureEdit_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        if (SignatureManager.getInstance().uploadSignatureImage(image)) {
            finish();
        } else {
            Toast.makeText(this, R.string.signatureEdit_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /** Draws the strokes of a finger in black on white. */
    public static class SignatureView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public SignatureView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
            setBackgroundColor(Color.WHITE);
        }

        public boolean isEmpty() {
            return path.isEmpty();
        }

        public void clear() {
            path.reset();
            invalidate();
        }

        public Bitmap toBitmap() {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            return bitmap;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    break;
                default:
                    return false;
            }
            invalidate();
            return true;
        }
    }
}
