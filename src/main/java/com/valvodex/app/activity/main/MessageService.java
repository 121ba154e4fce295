/*
 * Runs a polling loop for as long as the service lives: onCreate sets the volatile isstart flag
 * and starts MyThread, and onDestroy clears the flag so the loop ends. Each pass reads the saved
 * access token and fires a new-message request and a voucher request without waiting for either.
 * Results are published on the "accept" and "hasYouHui" EventBus channels, and the pass then
 * sleeps MAXTIME ms. With no token, both requests are skipped and false is posted on "hasYouHui".
 */
package com.valvodex.app.activity.main;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solvovan.utils_model.net.client.HttpClient;
import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilString;
import com.valvodex.app.api.ApiService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.swagger.client.model.BaseDataVOInfo;
import io.swagger.client.model.VoucherVOList;

public class MessageService extends Service {
    private MyThread myThread;
    /**
     * volatile so the loop thread sees the false written by onDestroy. The flag is only checked at
     * the top of each pass, so the thread can run for up to one MAXTIME sleep after destruction.
     */
    volatile boolean isstart = false;
    /**
     * Sleep between passes in milliseconds; because the requests are not awaited, 5000 gives
     * roughly one pass every five seconds.
     */
    public static final int MAXTIME = 5000;
    @Override
    public void onCreate() {
        super.onCreate();
        myThread = new MyThread();
        isstart = true;
        myThread.start();
    }

    @Override
    @Deprecated
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        this.isstart = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding yields no interface; polling is driven only by onCreate and onDestroy.
        return null;
    }


    // Polls new messages and available vouchers every MAXTIME ms while the service runs
    private class MyThread extends Thread {
        @Override
        public void run() {
            while (isstart) {
                String token = SpUtils.getString(MessageService.this, "ACCESSTOKEN", "");
                if (UtilString.isEmpty(token)) {
                    EventBus.get().with("hasYouHui").postValue(false);
                }else {
                    HttpClient.getService(ApiService.class).userMessageNew(token).subscribe(new Observer<BaseDataVOInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseDataVOInfo info) {
                            // Only a 200 response is posted on "accept", as the whole
                            // BaseDataVOInfo; other codes and errors post nothing.
                            if(info.getCode() == 200){
                                EventBus.get().with("accept").postValue(info);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                    HttpClient.getService(ApiService.class).getUserVoucher(token, 1, 1, 10).subscribe(new Observer<VoucherVOList>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(VoucherVOList baseVO) {
                            // "hasYouHui" becomes true only when the code is 200 and the data list
                            // is non-empty. Any other code, an empty list or an error posts false.
                            if(baseVO.getCode() == 200){
                                if(UtilList.isNotEmpty(baseVO.getData())){
                                    EventBus.get().with("hasYouHui").postValue(true);
                                }else{
                                    EventBus.get().with("hasYouHui").postValue(false);
                                }
                            }else{
                                EventBus.get().with("hasYouHui").postValue(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            EventBus.get().with("hasYouHui").postValue(false);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }

                try {
                    Thread.sleep(MAXTIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    }


}
