/*
 * Forwards camera callbacks to the application's event bus. ProgressCallback posts each progress
 * value as an IndexedValue tagged with FrameController. StatusCallback logs the status code, then
 * posts one of three event types for codes 1, 2 and 3. Both callbacks return 0, and any other code
 * is only logged.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.StatusEvent;
import com.melletia.camera.canonps.ICanonPowershotEventListener;

final class CanonPowershotListener implements ICanonPowershotEventListener
{
   public int ProgressCallback(int i)
   {
      EventBus.post(new IndexedValue(FrameController.class, i));
      return 0;
   }

   private static final String TEXT = decode("");

   public int StatusCallback(int i)
   {

      Dragon.logger.info(TEXT + i);

      // The codes are distinct, so at most one of these checks matches and at most one event is
      // posted per call.
      if (i == 1)
      {
         EventBus.post(new ObjectEventA(FrameController.class));
      }
      if (i == 2)
      {
         EventBus.post(new TypedEvent(FrameController.class));
      }
      if (i == 3)
      {
         EventBus.post(new StatusEvent(FrameController.class));
      }
      return 0;
   }

   // Strings are stored XOR-encoded with a repeating five-value key.
   private static String decode(String encoded)
   {
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++)
      {
         int key;
         // The key is chosen by position modulo 5, so position 7 uses the case 2 key. Because XOR
         // undoes itself, the same routine both encodes and decodes.
         switch (i % 5)
         {
            case 0:
               key = 83;
               break;
            case 1:
               key = 6;
               break;
            case 2:
               key = 37;
               break;
            case 3:
               key = 53;
               break;
            default:
               key = 99;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}
