/*
 * Carries one post's detail and four nested Parcelable types so the whole detail can cross
 * components inside a Parcel. Each type writes its fields in a fixed order in writeToParcel, and
 * its Parcel constructor reads them back in that same order; its CREATOR simply calls that
 * constructor. The outer class nests the video through writeParcelable and readParcelable. It
 * nests the image, product and brand lists through writeTypedList and createTypedArrayList, each
 * with the element type's CREATOR. Getters and setters hand list references over directly, without
 * copying.
 */
package com.socket.found.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Detail of one discovery post. type 1 is a picture post, 2 a video post. Times are in seconds.
 * position is local only: the list row the detail was opened from, handed back with bus 8247.
 */
public class FoundDetailBean implements Parcelable {
    private int discoveryId;
    private int type;
    private String title;
    private String content;
    private String userName;
    private String userIcon;
    private String coverUrl;
    private long serviceTime;//服务器时间
    private long createTime;//发布时间
    private int likeCount;//点赞数量
    private int isLike;//是否点赞
    private int commentCount;//评论数量
    /**
     * Although local, it is written to and read from the parcel like every other field, so it
     * survives the trip between components.
     */
    private int position;
    /**
     * May be null: writeParcelable writes a null marker and readParcelable then returns null.
     */
    private VideoBean video;
    /**
     * A null list is written as a -1 length and rebuilt as null; an empty list comes back empty.
     */
    private List<ImageListBean> images;
    private List<ProductFoundBean> productList;
    private List<BrandFoundBean> brandList;

    /**
     * Leaves every int and long at 0 and every string, object and list null.
     */
    public FoundDetailBean() {

    }

    /**
     * Read order must match writeToParcel field for field.
     */
    protected FoundDetailBean(Parcel in) {
        discoveryId = in.readInt();
        type = in.readInt();
        title = in.readString();
        content = in.readString();
        userName = in.readString();
        userIcon = in.readString();
        coverUrl = in.readString();
        serviceTime = in.readLong();
        createTime = in.readLong();
        likeCount = in.readInt();
        isLike = in.readInt();
        commentCount = in.readInt();
        position = in.readInt();
        // readParcelable reads the class name written by writeParcelable and uses this class
        // loader to find VideoBean's CREATOR.
        video = in.readParcelable(VideoBean.class.getClassLoader());
        // Rebuilds a new ArrayList element by element, each through ImageListBean's Parcel
        // constructor.
        images = in.createTypedArrayList(ImageListBean.CREATOR);
        productList = in.createTypedArrayList(ProductFoundBean.CREATOR);
        brandList = in.createTypedArrayList(BrandFoundBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the class must be added here and in the Parcel constructor at the
        // same position, or every later read shifts.
        dest.writeInt(discoveryId);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(userName);
        dest.writeString(userIcon);
        dest.writeString(coverUrl);
        dest.writeLong(serviceTime);
        dest.writeLong(createTime);
        dest.writeInt(likeCount);
        dest.writeInt(isLike);
        dest.writeInt(commentCount);
        dest.writeInt(position);
        // writeParcelable puts the class name before the contents, which is why the reader uses
        // readParcelable and not VideoBean.CREATOR directly.
        dest.writeParcelable(video, flags);
        dest.writeTypedList(images);
        dest.writeTypedList(productList);
        dest.writeTypedList(brandList);
    }

    /**
     * Android looks up a public static final field named CREATOR to rebuild the object, so the
     * name must not change.
     */
    public static final Creator<FoundDetailBean> CREATOR = new Creator<FoundDetailBean>() {
        @Override
        public FoundDetailBean createFromParcel(Parcel in) {
            return new FoundDetailBean(in);
        }

        @Override
        public FoundDetailBean[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new FoundDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    public int getDiscoveryId() {
        return discoveryId;
    }

    public void setDiscoveryId(int discoveryId) {
        this.discoveryId = discoveryId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Returns the raw int, 1 for liked.
     */
    public int isLike() {
        return isLike;
    }

    /**
     * Stores any int unchanged; nothing here limits it to 0 or 1.
     */
    public void setLike(int like) {
        isLike = like;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this bean.
     */
    public List<ImageListBean> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setImages(List<ImageListBean> images) {
        this.images = images;
    }

    public List<ProductFoundBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductFoundBean> productList) {
        this.productList = productList;
    }

    public List<BrandFoundBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandFoundBean> brandList) {
        this.brandList = brandList;
    }

    /**
     * 视频
     */
    public static class VideoBean implements Parcelable {
        /**
         * The only field, so a VideoBean parcel is one string.
         */
        private String videoUrl;

        public VideoBean() {

        }

        protected VideoBean(Parcel in) {
            // Must mirror writeToParcel, which writes just this string.
            videoUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(videoUrl);
        }

        /**
         * Reached through readParcelable in the outer Parcel constructor, not called by name.
         */
        public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
            @Override
            public VideoBean createFromParcel(Parcel in) {
                return new VideoBean(in);
            }

            @Override
            public VideoBean[] newArray(int size) {
                return new VideoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * 图片
     */
    public static class ImageListBean implements Parcelable {
        private String imgUrl;
        /**
         * Pixel size is not enforced; both stay 0 when never set.
         */
        private int imgWidth;
        private int imgHeight;

        public ImageListBean() {

        }

        protected ImageListBean(Parcel in) {
            // Order is string, then width, then height, matching writeToParcel.
            imgUrl = in.readString();
            imgWidth = in.readInt();
            imgHeight = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imgUrl);
            dest.writeInt(imgWidth);
            dest.writeInt(imgHeight);
        }

        /**
         * Passed to createTypedArrayList by the outer Parcel constructor to rebuild the image
         * list.
         */
        public static final Creator<ImageListBean> CREATOR = new Creator<ImageListBean>() {
            @Override
            public ImageListBean createFromParcel(Parcel in) {
                return new ImageListBean(in);
            }

            @Override
            public ImageListBean[] newArray(int size) {
                return new ImageListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }
    }

    /**
     * 标记的商品，status 大于 0 时在售
     */
    public static class ProductFoundBean implements Parcelable {
        private String productId;
        private String productName;
        private String productImg;
        private int status;

        public ProductFoundBean() {

        }

        protected ProductFoundBean(Parcel in) {
            // Three strings then the status int, the same order writeToParcel uses.
            productId = in.readString();
            productName = in.readString();
            productImg = in.readString();
            status = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productId);
            dest.writeString(productName);
            dest.writeString(productImg);
            dest.writeInt(status);
        }

        /**
         * Used by the outer Parcel constructor to rebuild productList.
         */
        public static final Creator<ProductFoundBean> CREATOR = new Creator<ProductFoundBean>() {
            @Override
            public ProductFoundBean createFromParcel(Parcel in) {
                return new ProductFoundBean(in);
            }

            @Override
            public ProductFoundBean[] newArray(int size) {
                return new ProductFoundBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * 标记的品牌，status 大于 0 时可跳转
     */
    public static class BrandFoundBean implements Parcelable {
        private String brandId;
        private String brandName;
        private int status;

        public BrandFoundBean() {

        }

        protected BrandFoundBean(Parcel in) {
            // Two strings then the status int, as writeToParcel writes them.
            brandId = in.readString();
            brandName = in.readString();
            status = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(brandId);
            dest.writeString(brandName);
            dest.writeInt(status);
        }

        /**
         * Used by the outer Parcel constructor to rebuild brandList.
         */
        public static final Creator<BrandFoundBean> CREATOR = new Creator<BrandFoundBean>() {
            @Override
            public BrandFoundBean createFromParcel(Parcel in) {
                return new BrandFoundBean(in);
            }

            @Override
            public BrandFoundBean[] newArray(int size) {
                return new BrandFoundBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
