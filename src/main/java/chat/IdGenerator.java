/*
 * Builds a Long id by placing the absolute hash of a random UUID in front of a tail cut from
 * nanoTime followed by a random number.
 */
package chat;

import java.util.Random;
import java.util.UUID;

public class IdGenerator {

    public static  Random RANDOM = new Random(  );

    public static Long generateId(){
        StringBuilder id = new StringBuilder();
        id.append(System.nanoTime());
        id.append(RANDOM.nextInt(99999));
        int hash = Math.abs(UUID.randomUUID().hashCode());
        int length = 19 - String.valueOf( hash ).length();
        // For example, a 10-digit hash gives beginIndex 14; on a 20-character builder, the last 6
        // digits are appended.
        int beginIndex = length + 5;

        if (beginIndex > id.length()) {
            beginIndex = id.length();
        }

        String idStr = id.substring(beginIndex);
        return   Long.valueOf(String.valueOf(hash).concat(idStr));
    }
}
