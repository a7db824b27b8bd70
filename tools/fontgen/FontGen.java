// Makes the game's bitmap fonts (src/main/assets/monkey/fonts/) from Debian's Roboto and Manrope:
// per font one page of white glyphs on transparent, packed in shelves, and the descriptor that
// c_BitmapFont reads ("h <lineHeight> <page>", "r <code>", then "x y w h xoffset yoffset advance"
// per glyph, codes counting up from the last "r").
// Run from the project root: java -Djava.awt.headless=true tools/fontgen/FontGen.java
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

public class FontGen{
	static final String ROBOTO="/usr/share/fonts/truetype/roboto/unhinted/RobotoTTF/",MANROPE="/usr/share/fonts/truetype/manrope/";
	static final String OUT="src/main/assets/monkey/fonts/";

	public static void main(String[] args) throws Exception{
		String latin=range(0x20,0x7e),accents=range(0xa0,0x17f),cyr=range(0x400,0x45f)+range(0x490,0x491);
		// dashes, quotes, ellipsis and the currency signs and no-break space of store prices
		String signs="\u2013\u2014\u2018\u2019\u201a\u201c\u201d\u201e\u2026\u202f\u20ac\u20b4\u20bd";
		make(MANROPE+"Manrope-ExtraLight.ttf",44,latin+accents+cyr+signs,"manrope/manrope_thin_white_combined_44");
		make(MANROPE+"Manrope-ExtraLight.ttf",85," +0123456789","manrope/manrope_thin_white_digits_85");
		make(ROBOTO+"Roboto-Black.ttf",63,latin+accents+signs,"roboto/roboto_black_63_white_euro");
		make(ROBOTO+"Roboto-Black.ttf",70,latin+cyr+signs,"roboto/roboto_black_70_white_cyr");
		make(ROBOTO+"Roboto-Regular.ttf",35,latin+accents+cyr+signs,"roboto/roboto_regular_35_white_combined");
	}

	static String range(int from,int to){
		StringBuilder s=new StringBuilder();
		for(int c=from;c<=to;c++) s.append((char)c);
		return s.toString();
	}

	static void make(String ttf,int px,String chars,String name) throws Exception{
		Font font=Font.createFont(Font.TRUETYPE_FONT,new File(ttf)).deriveFont((float)px);
		int pad=px,size=px*3;
		BufferedImage scratch=new BufferedImage(size,size,BufferedImage.TYPE_INT_ARGB);
		Graphics2D sg=scratch.createGraphics();
		sg.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		sg.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
		sg.setFont(font);
		sg.setColor(Color.WHITE);
		FontMetrics fm=sg.getFontMetrics();
		int ascent=fm.getAscent(),lineHeight=ascent+fm.getDescent();
		// per glyph: code, x, y, w, h, xoffset, yoffset, advance, with its cropped image beside
		List<int[]> glyphs=new ArrayList<>();
		List<BufferedImage> images=new ArrayList<>();
		for(char c : chars.toCharArray()){
			if(!font.canDisplay(c)) continue;
			sg.setComposite(AlphaComposite.Clear);
			sg.fillRect(0,0,size,size);
			sg.setComposite(AlphaComposite.SrcOver);
			sg.drawString(String.valueOf(c),pad,pad+ascent);
			int x0=size,y0=size,x1=-1,y1=-1;
			for(int y=0;y<size;y++) for(int x=0;x<size;x++) if((scratch.getRGB(x,y)>>>24)!=0){
				x0=Math.min(x0,x);y0=Math.min(y0,y);x1=Math.max(x1,x);y1=Math.max(y1,y);
			}
			int w=x1<0 ? 0 : x1-x0+1,h=x1<0 ? 0 : y1-y0+1;
			glyphs.add(new int[]{c,0,0,w,h,w==0 ? 0 : x0-pad,h==0 ? 0 : y0-pad,fm.charWidth(c)});
			BufferedImage copy=null;
			if(w>0){
				copy=new BufferedImage(w,h,BufferedImage.TYPE_INT_ARGB);
				for(int gy=0;gy<h;gy++) for(int gx=0;gx<w;gx++) copy.setRGB(gx,gy,scratch.getRGB(x0+gx,y0+gy)|0xffffff);
			}
			images.add(copy);
		}
		// shelf packing, tallest first, one pixel apart
		List<Integer> order=new ArrayList<>();
		long area=0;
		int widest=0;
		for(int i=0;i<glyphs.size();i++){
			order.add(i);
			area+=(long)(glyphs.get(i)[3]+1)*(glyphs.get(i)[4]+1);
			widest=Math.max(widest,glyphs.get(i)[3]+1);
		}
		order.sort((a,b)->glyphs.get(b)[4]-glyphs.get(a)[4]);
		int pageW=Math.max(widest,(int)Math.ceil(Math.sqrt(area)*1.05)),x=0,y=0,shelf=0;
		for(int i : order){
			int[] g=glyphs.get(i);
			if(g[3]==0) continue;
			if(x+g[3]>pageW){
				x=0;
				y+=shelf+1;
				shelf=0;
			}
			g[1]=x;
			g[2]=y;
			x+=g[3]+1;
			shelf=Math.max(shelf,g[4]);
		}
		BufferedImage page=new BufferedImage(pageW,y+shelf,BufferedImage.TYPE_INT_ARGB);
		for(int gy=0;gy<page.getHeight();gy++) for(int gx=0;gx<pageW;gx++) page.setRGB(gx,gy,0xffffff);
		for(int i=0;i<glyphs.size();i++){
			BufferedImage img=images.get(i);
			if(img!=null) page.setRGB(glyphs.get(i)[1],glyphs.get(i)[2],img.getWidth(),img.getHeight(),img.getRGB(0,0,img.getWidth(),img.getHeight(),null,0,img.getWidth()),0,img.getWidth());
		}
		File png=new File(OUT+name+".png");
		png.getParentFile().mkdirs();
		ImageIO.write(page,"png",png);
		try(PrintWriter out=new PrintWriter(OUT+name+".txt","UTF-8")){
			out.print("h "+lineHeight+" "+png.getName()+"\n");
			int next=-1;
			for(int[] g : glyphs){
				if(g[0]!=next) out.print("r "+g[0]+"\n");
				out.print(g[1]+" "+g[2]+" "+g[3]+" "+g[4]+" "+g[5]+" "+g[6]+" "+g[7]+"\n");
				next=g[0]+1;
			}
		}
		System.out.println(name+": "+glyphs.size()+" glyphs, line height "+lineHeight+", page "+pageW+"x"+(y+shelf));
	}
}
