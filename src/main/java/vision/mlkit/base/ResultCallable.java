package vision.mlkit.base;

import android.database.Cursor;

import app.data.dao.CommissionDao;

import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;

import java.io.Closeable;
import java.util.HashMap;
import java.util.concurrent.Callable;

import o2.l_2;

import w4.A3_2;
import w4.B3_2;
import w4.R3_2;
import w4.S3_2;

public final class ResultCallable implements Callable {
    public final int variant;
    public final Object argument;
    public final Closeable resource;

    public ResultCallable(CommissionDao commissionDao, l_2 query) {
        this.variant = 1;
        this.argument = commissionDao;
        this.resource = query;
    }

    public ResultCallable(a7.a_2 detectorBase, X6.a_2 image) {
        this.variant = 0;
        this.resource = detectorBase;
        this.argument = image;
    }

    @Override
    public final Object call() throws R6.a_2 {
        Closeable closeable = this.resource;
        Object obj = this.argument;
        switch (this.variant) {
            case 0: {
                X6.a_2 image = (X6.a_2) obj;
                MobileVisionBase visionBase = (a7.a_2) closeable;
                HashMap hashMap = B3_2.t;
                S3_2.a();
                int intValue = R3_2.a;
                S3_2.a();
                B3_2 trace;
                if (Boolean.parseBoolean("")) {
                    HashMap hashMap2 = B3_2.t;
                    if (hashMap2.get("detectorTaskWithResource#run") == null) {
                        hashMap2.put("detectorTaskWithResource#run", new B3_2("detectorTaskWithResource#run"));
                    }
                    trace = (B3_2) hashMap2.get("detectorTaskWithResource#run");
                } else {
                    trace = A3_2.u;
                }
                trace.a();
                Z6.a_2 result;
                try {
                    result = visionBase.detector.b(image);
                } catch (Throwable th) {
                    try {
                        trace.close();
                    } catch (Throwable unused) {
                    }
                    throw th;
                }
                trace.close();
                return result;
            }
            default: {
                Cursor cursor = q2.b_2.b(((CommissionDao) obj).database, (l_2) closeable, false);
                try {
                    int idIndex = q2.a_2.b(cursor, "id");
                    int commissionIndex = q2.a_2.b(cursor, "commission");
                    int mobileIndex = q2.a_2.b(cursor, "mobile");
                    int timestampIndex = q2.a_2.b(cursor, "update_timestamp");
                    CommissionEntity commissionEntity = null;
                    String mobile = null;
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String commission = cursor.isNull(commissionIndex) ? null : cursor.getString(commissionIndex);
                        if (!cursor.isNull(mobileIndex)) {
                            mobile = cursor.getString(mobileIndex);
                        }
                        commissionEntity = new CommissionEntity(id, commission, mobile, cursor.getLong(timestampIndex));
                    }
                    return commissionEntity;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.variant) {
            case 1:
                ((l_2) this.resource).d();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
