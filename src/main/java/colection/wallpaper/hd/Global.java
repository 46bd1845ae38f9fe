/*
 * Holds process-wide mutable state for the wallpaper categories: the selected category key in
 * bgType and, for each category, the URLs of its XML feeds. Every URL is built by joining HOST_URL
 * with a per-category path when the class is first initialised, so assigning HOST_URL later does
 * not change URLs that were already built. Most categories have three feeds sharing one folder, a
 * main list, a "_down" list and a "_fav" list, while people has separate man and woman feeds
 * instead. TopDownFragment reads bgType to choose one of the "_down" URLs.
 */
package colection.wallpaper.hd;

public class Global {

    /**
     * Category key shared between screens. TopDownFragment compares it with lowercase keys such as
     * "nature" or "3d" and also stores it in every model it builds, so it must be set before that
     * fragment creates its view, because the comparisons call equals on it.
     */
    public static String bgType;

    //Main Url
    public static String HOST_URL = "http://images.example/background/";

    //Hình nền hot trends
    public static String Hottrends_Xml_Url = HOST_URL + "hottrends/xml/hottrends.xml";

    /**
     * The "_down" feed of a category is the one TopDownFragment loads when bgType is "hottrends";
     * the other categories follow the same folder/xml/name_down.xml pattern.
     */
    public static String HottrendsDown_Xml_Url = HOST_URL + "hottrends/xml/hottrends_down.xml";

    /**
     * The "_fav" feed sits in the same folder as the main and "_down" feeds and differs only in
     * its file suffix.
     */
    public static String HottrendsFav_Xml_Url = HOST_URL + "hottrends/xml/hottrends_fav.xml";

    //Hình nền thiên nhiên
    public static String Nature_Xml_Url = HOST_URL + "nature/xml/nature.xml";

    public static String NatureDown_Xml_Url = HOST_URL + "nature/xml/nature_down.xml";

    public static String NatureFav_Xml_Url = HOST_URL + "nature/xml/nature_fav.xml";

    // Hình nền hoa
    public static String Flower_Xml_Url = HOST_URL + "flower/xml/flower.xml";

    public static String FlowerDown_Xml_Url = HOST_URL + "flower/xml/flower_down.xml";

    public static String FlowerFav_Xml_Url = HOST_URL + "flower/xml/flower_fav.xml";

    //Mang hinh nen động vật
    public static String Animal_Xml_Url = HOST_URL + "animal/xml/animal.xml";

    public static String AnimalDown_Xml_Url = HOST_URL + "animal/xml/animal_down.xml";

    public static String AnimalFav_Xml_Url = HOST_URL + "animal/xml/animal_fav.xml";


    //Mang hinh nen loai iphone
    public static String Iphone_Xml_Url = HOST_URL + "iphone/xml/iphone.xml";

    /**
     * The iphone feeds follow the same three-file pattern, but TopDownFragment has no branch for
     * an "iphone" key.
     */
    public static String IphoneDown_Xml_Url= HOST_URL + "iphone/xml/iphone_down.xml";

    public static String IphoneFav_Xml_Url= HOST_URL + "iphone/xml/iphone_fav.xml";


    //Mang hinh nen tablet
    public static String Tablet_Xml_Url = HOST_URL + "tablet/xml/tablet.xml";

    public static String TabletDown_Xml_Url = HOST_URL + "tablet/xml/tablet_down.xml";

    public static String TabletFav_Xml_Url = HOST_URL + "tablet/xml/tablet_fav.xml";

    //Mang hinh nen Dark
    public static String Dark_Xml_Url = HOST_URL + "dark/xml/dark.xml";

    public static String DarkDown_Xml_Url = HOST_URL + "dark/xml/dark_down.xml";

    public static String DarkFav_Xml_Url = HOST_URL + "dark/xml/dark_fav.xml";

    // Mang hình ảnh  Vector
    public static String Vector_Xml_Url = HOST_URL + "vector/xml/vector.xml";

    public static String VectorDown_Xml_Url = HOST_URL + "vector/xml/vector_down.xml";

    public static String VectorFav_Xml_Url = HOST_URL + "vector/xml/vector_fav.xml";

    // Mang hình ảnh  Food
    public static String Food_Xml_Url = HOST_URL + "food/xml/food.xml";

    public static String FoodDown_Xml_Url = HOST_URL + "food/xml/food_down.xml";

    public static String FoodFav_Xml_Url = HOST_URL + "food/xml/food_fav.xml";

    //Hình ảnh  ghi hình ảnh Khác
    public static String Other_Xml_Url = HOST_URL + "other/xml/other.xml";

    public static String OtherDown_Xml_Url = HOST_URL + "other/xml/other_down.xml";

    public static String OtherFav_Xml_Url = HOST_URL + "other/xml/other_fav.xml";

    //Hìnhảnh  ghi hình ảnh Anime
    public static String Anime_Xml_Url = HOST_URL + "anime/xml/anime.xml";

    public static String AnimeDown_Xml_Url = HOST_URL + "anime/xml/anime_down.xml";

    public static String AnimeFav_Xml_Url = HOST_URL + "anime/xml/anime_fav.xml";


    //Hình nền trừu tượng xml
    public static String Abstract_Xml_Url = HOST_URL + "abstract/xml/abstract.xml";

    public static String AbstractDown_Xml_Url = HOST_URL + "abstract/xml/abstract_down.xml";

    public static String AbstractFav_Xml_Url = HOST_URL + "abstract/xml/abstract_fav.xml";


    //Hình nền xe hơi xml
    public static String Car_Xml_Url = HOST_URL + "car/xml/car.xml";

    public static String CarDown_Xml_Url = HOST_URL + "car/xml/car_down.xml";

    public static String CarFav_Xml_Url = HOST_URL + "car/xml/car_fav.xml";

    //Hình nền love xml
    public static String Love_Xml_Url = HOST_URL + "love/xml/love.xml";

    public static String LoveDown_Xml_Url = HOST_URL + "love/xml/love_down.xml";

    public static String LoveFav_Xml_Url = HOST_URL + "love/xml/love_fav.xml";

    //Hình nền macro xml
    public static String Macro_Xml_Url = HOST_URL + "macro/xml/macro.xml";

    public static String MacroDown_Xml_Url = HOST_URL + "macro/xml/macro_down.xml";

    public static String MacroFav_Xml_Url = HOST_URL + "macro/xml/macro_fav.xml";

    //Hình nền người đàn ông xml
    public static String PeopleMan_Xml_Url = HOST_URL + "people/xml/people_man.xml";

    //Hình nền phụ nữ xml
    public static String PeopleWoman_Xml_Url = HOST_URL + "people/xml/people_woman.xml";

    //Hình nền hình ảnh 3D
    public static String D3_Xml_Url = HOST_URL + "3d/xml/3d.xml";

    /**
     * The 3D feeds live under the "3d/" folder, matching the key "3d" that TopDownFragment checks,
     * and the field names start with D because a Java identifier cannot begin with a digit.
     */
    public static String D3Down_Xml_Url = HOST_URL + "3d/xml/3d_down.xml";

    public static String D3Fav_Xml_Url = HOST_URL + "3d/xml/3d_fav.xml";


}
