package unnamed;

public interface ResultCallback {
   void onSuccess(Request2 request, Result2 result);

   void onFailure(Request2 request, Throwable throwable);
}
