/*
 * Binds the QR scanner screen's reader view and toolbar to its fields by resource id, and clears
 * them again on unbind. The unbinder holds the target only between these two steps, so a second
 * unbind throws IllegalStateException.
 */
package com.valrovex.pri.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.valrovex.pri.R;

public class QRCodeScannerActivity$$ViewBinder<T extends QRCodeScannerActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
      return new QRCodeScannerUnbinder<>(target, finder, source);
    }

    protected static class QRCodeScannerUnbinder<T extends QRCodeScannerActivity> implements Unbinder {
      protected T target;

      protected QRCodeScannerUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.qrCodeReader = finder.findRequiredViewAsType(source, R.id.qr_code_scanner_view, "field 'qrCodeReader'", QRCodeReaderView.class);
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      }

      @Override public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a repeated clear is reported rather than
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.qrCodeReader = null;
        target.mToolbar = null;

        this.target = null;
      }
    }
  }
