package com.valrovex.pri.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.e;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.valrovex.pri.R;

public class QRCodeScannerActivity$$ViewBinder<T extends QRCodeScannerActivity> implements e<T> {
    @Override public Unbinder a(b_2 finder, final T target, Object source) {
      return new QRCodeScannerUnbinder<>(target, finder, source);
    }

    protected static class QRCodeScannerUnbinder<T extends QRCodeScannerActivity> implements Unbinder {
      protected T target;

      /**
       * Binds the scanner view and the toolbar by id; both must exist in activity_qr_scanner with
       * matching types, or binding fails with the field label given.
       */
      protected QRCodeScannerUnbinder(T target, b_2 finder, Object source) {
        this.target = target;

        target.qrCodeReader = finder.b(source, R.id.qr_code_scanner_view, "field 'qrCodeReader'", QRCodeReaderView.class);
        target.mToolbar = finder.b(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      }
    }
  }
