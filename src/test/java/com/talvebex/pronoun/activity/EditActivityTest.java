/*
 * Runs EditActivity on its own. The intent's title and dialogue fill the fields, and the title
 * counter and reading time follow the text. Saving appends one entry to each of the three stored
 * lists, and an empty dialogue is refused.
 */
package com.talvebex.pronoun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.talvebex.pronoun.AppTestBase;
import com.talvebex.pronoun.R;
import com.talvebex.pronoun.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class EditActivityTest extends AppTestBase {

    /**
     * Colour of the title counter, which the tests compare against the tvNumMax and tvNumUn
     * colours.
     */
    private int counterColour() {
        return ((TextView) activity.findViewById(R.id.edit_num_tv)).getCurrentTextColor();
    }

    @Test
    public void extrasFillTheFieldsAndSaveAppends() {
        save("old", "old dialogue", "12字 读完约0.1分钟");
        Intent intent = new Intent(context, EditActivity.class)
                .putExtra("title", "a title of 12")
                .putExtra("dialogue", "to be read");
        activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        assertEquals("a title of 12", text(R.id.edit_biaoti_edit));
        assertEquals("to be read", text(R.id.edit_dialogue));
        // "a title of 12" has 13 characters against a limit of 10, so the counter reads 13/10 in
        // the over-limit colour.
        assertEquals("13/10", text(R.id.edit_num_tv));
        assertEquals(context.getColor(R.color.tvNumMax), counterColour());
        // Ten characters give Math.round(10 / 20.0) / 10.0 = 1 / 10.0 = 0.1 minutes.
        assertEquals("10字 读完约0.1分钟", text(R.id.edit_time_tv));

        type(R.id.edit_dialogue, " aloud");
        // Appending " aloud" makes 16 characters: round(0.8) is 1, so the time stays 0.1 minutes.
        assertEquals("16字 读完约0.1分钟", text(R.id.edit_time_tv));
        click(R.id.edit_save);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // The new entry goes after the stored one in all three lists, at the same index.
        assertEquals(Arrays.asList("old", "a title of 12"), SpUtil.getList(context, "title"));
        assertEquals(Arrays.asList("old dialogue", "to be read aloud"), SpUtil.getList(context, "dialogue"));
        assertEquals(Arrays.asList("12字 读完约0.1分钟", "16字 读完约0.1分钟"), SpUtil.getList(context, "time"));

        click(R.id.fh);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyDialogueIsRefusedAndAnEmptyTitleComesFromTheDialogue() {
        activity = Robolectric.setupActivity(EditActivity.class);
        click(R.id.edit_save);
        assertEquals("请先输入台词！", ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtil.getList(context, "dialogue").isEmpty());

        type(R.id.edit_biaoti_edit, "short");
        assertEquals("5/10", text(R.id.edit_num_tv));
        assertEquals(context.getColor(R.color.tvNumUn), counterColour());
        ((TextView) activity.findViewById(R.id.edit_biaoti_edit)).setText("");
        type(R.id.edit_dialogue, "a dialogue of some length");
        click(R.id.edit_save);
        // With the title cleared, the first ten characters of the dialogue, "a dialogue", become
        // the title.
        assertEquals(Arrays.asList("a dialogue"), SpUtil.getList(context, "title"));
    }
}
