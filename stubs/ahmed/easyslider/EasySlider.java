// Stand-in for the EasySlider library, which no registry here serves: a ViewPager whose pages
// each show one SliderItem's image with its caption below.
package ahmed.easyslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class EasySlider extends ViewPager {

    public EasySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPages(final List<SliderItem> pages) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LinearLayout page = new LinearLayout(getContext());
                page.setOrientation(LinearLayout.VERTICAL);
                ImageView image = new ImageView(getContext());
                image.setImageResource(pages.get(position).image);
                page.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
                TextView caption = new TextView(getContext());
                caption.setText(pages.get(position).caption);
                page.addView(caption);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
