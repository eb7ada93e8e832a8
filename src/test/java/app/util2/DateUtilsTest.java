/*
 * Checks that getAge counts a year only once the birthday has passed. A birth date 20 years back
 * plus one day gives 19, and 20 years back minus one day gives 20.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilsTest {
    @Test
    public void ageCountsOnlyBirthdaysPassed() {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -20);
        birth.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(19, DateUtils.INSTANCE.getAge(birth.getTime()));
        birth.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(20, DateUtils.INSTANCE.getAge(birth.getTime()));
    }
}
