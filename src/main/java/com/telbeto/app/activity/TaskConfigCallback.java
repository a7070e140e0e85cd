/*
 * Receives the response to the task-config request queued by MainActivity and stores its data
 * object as a map in the static SplashActivity.TaskConfig. Failures are ignored.
 */
package com.telbeto.app.activity;

import com.google.gson.Gson;
import app.util.ResponseBodyReader;

import java.util.HashMap;

       /**
        Parses the task configuration response into SplashActivity.TaskConfig.
        */
       public final  class TaskConfigCallback extends ResponseBodyReader {
        public TaskConfigCallback() {
        super(1);
        }
        @Override
        public final void onSuccess(Object response) {
        String result = (String) response;
        try {
        HashMap answer = new Gson().fromJson(result, new ObjectMapTypeToken().getType());
        // The data entry is serialised back to JSON and parsed again so that TaskConfig gets the
        // map type from ObjectMapTypeToken. A parse error leaves the previous TaskConfig in place.
        SplashActivity.TaskConfig = new Gson().fromJson(new Gson().toJson(answer.get("data")), new ObjectMapTypeToken().getType());
    
        } catch (Exception e) {
        e.printStackTrace();
        }
        }
        @Override
        public final  void onFailure(Exception ex) {
        }
        
        }
