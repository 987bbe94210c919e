/*
 * Client-side Binder proxy base. A subclass builds a request with newRequestParcel or one of its
 * equivalents, writes its arguments, and passes it to a transact or send helper along with a
 * transaction code. Each of those helpers recycles the request in a finally block, so the caller
 * gives up the request when it makes the call. Two-way helpers block on transact and then call
 * readException, which rethrows any exception the remote side wrote; on success the reply goes
 * back to the caller, who reads and recycles it. transactVoid and the two Unchecked helpers
 * rethrow RemoteException without declaring it.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
   public final IBinder remote;
   /**
    * Written as the interface token at the head of every request built here, so the receiving side
    * can check which interface a request is for.
    */
   public final String descriptor;
   public final int kind;

   public RemoteProxy(IBinder remote, String descriptor, int kind) {
      this.kind = kind;
      this.remote = remote;
      this.descriptor = descriptor;
   }

   public Parcel newRequestParcel() {
      // Parcel.obtain draws from a shared pool. The helpers below hand the parcel back with
      // recycle, so a request must not be touched after it is passed to one.
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(this.descriptor);
      return data;
   }

   public Parcel transactForReply(Parcel request, int txCode) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         // Flag 0 makes the call synchronous: transact blocks until the remote side has filled the
         // reply.
         this.remote.transact(txCode, request, reply, 0);
         // If the remote side stored an exception in the reply, it is rethrown here, before the
         // caller reads any result.
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         request.recycle();
      }
      return reply;
   }

   public void transactVoidUnchecked(Parcel request, int txCode) {
      try {
         // Nothing is returned, so the reply is always recycled in the finally block, together
         // with the request.
         Parcel reply = Parcel.obtain();

         try {
            this.remote.transact(txCode, request, reply, 0);
            reply.readException();
         } finally {
            request.recycle();
            reply.recycle();
         }
      } catch (RemoteException e) {
         // sneakyThrow never returns. The throw keyword only lets the compiler treat this branch
         // as ending.
         throw sneakyThrow(e);
      }
   }

   public Parcel transactForReplyUnchecked(Parcel request, int txCode) {
      try {
         Parcel reply = Parcel.obtain();

         Parcel result;
         try {
            this.remote.transact(txCode, request, reply, 0);
            reply.readException();
            // The reply is kept only after readException passes; the catch below recycles it on a
            // runtime failure.
            result = reply;
         } catch (RuntimeException e) {
            reply.recycle();
            throw e;
         } finally {
            request.recycle();
         }

         return result;
      } catch (RemoteException e) {
         throw sneakyThrow(e);
      }
   }

   public void transactVoid(Parcel request, int txCode) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            this.remote.transact(txCode, request, reply, 0);
            reply.readException();
         } finally {
            request.recycle();
            reply.recycle();
         }
      } catch (RemoteException e) {
         throw sneakyThrow(e);
      }
   }

   // Flag 1 makes the call one-way, so no reply parcel is used.
   public void transactOneway(Parcel request, int code) throws RemoteException {
      try {
         this.remote.transact(code, request, null, 1);
      } finally {
         request.recycle();
      }
   }

   @Override
   public final IBinder asBinder() {
      // Every kind returns the same remote binder.
      switch (this.kind) {
         case 0:
            return this.remote;
         case 1:
            return this.remote;
         case 2:
            return this.remote;
         case 3:
            return this.remote;
         default:
            return this.remote;
      }
   }

   /**
    * Both branches build the same request as newRequestParcel: a pooled parcel headed by the
    * descriptor token.
    */
   public Parcel newRequestParcelForKind() {
      switch (this.kind) {
         case 1:
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(this.descriptor);
            return data;
         default:
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken(this.descriptor);
            return request;
      }
   }

   public void sendOneway(Parcel request) throws RemoteException {
      try {
         // One-way send with the fixed transaction code 2. No reply parcel is passed, so a failure
         // on the remote side is not reported back.
         this.remote.transact(2, request, null, 1);
      } finally {
         request.recycle();
      }
   }

   /**
    * Same steps as transactForReply: the request is always recycled, and the reply is recycled
    * only on a runtime failure.
    */
   public Parcel transactForReplyChecked(Parcel request, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         this.remote.transact(code, request, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         request.recycle();
      }
      return reply;
   }

   public Parcel newRequestParcelAlt() {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(this.descriptor);
      return data;
   }

   public Parcel transactForReplyAlt(Parcel request, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         this.remote.transact(code, request, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         request.recycle();
      }
      return reply;
   }

   /**
    * Same as transactOneway: one-way flag, no reply, request recycled afterwards.
    */
   public void sendOnewayAlt(Parcel request, int code) throws RemoteException {
      try {
         this.remote.transact(code, request, null, 1);
      } finally {
         request.recycle();
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of erasure the cast to T is never checked at runtime, so the original checked
      // exception reaches the caller unchanged.
      throw (T) thrown;
   }
}
