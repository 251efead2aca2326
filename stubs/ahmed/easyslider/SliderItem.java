// Stand-in for the EasySlider library's page (see EasySlider): a caption and a drawable id.
package ahmed.easyslider;

public class SliderItem {
    final String caption;
    final int image;

    public SliderItem(String caption, int image) {
        this.caption = caption;
        this.image = image;
    }
}
